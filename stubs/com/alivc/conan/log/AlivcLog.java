package com.alivc.conan.log;

/** Stand-in for the analytics log. */
public class AlivcLog {
  /** Release. */
  public void a() {
  }
}
