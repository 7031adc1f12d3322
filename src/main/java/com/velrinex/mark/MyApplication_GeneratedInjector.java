/*
 * Declares the method the root component implements to fill MyApplication's injected members.
 */
package com.velrinex.mark;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
