package com.alivc.conan.event;

import app.BusinessType;

/** Stand-in for the analytics uploader's settings; it keeps them. */
public class a {
  public String label;
  public BusinessType businessType;
  public boolean upload;

  public void a(String label) {
    this.label = label;
  }

  public void a(BusinessType businessType) {
    this.businessType = businessType;
  }

  public void a(boolean upload) {
    this.upload = upload;
  }
}
