package com.alivc.conan.event;

/** Stand-in for the analytics uploader's listener. */
public interface b {
}
