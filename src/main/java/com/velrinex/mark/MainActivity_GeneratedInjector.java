/*
 * Declares the method an activity component implements to fill MainActivity's injected members.
 */
package com.velrinex.mark;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
