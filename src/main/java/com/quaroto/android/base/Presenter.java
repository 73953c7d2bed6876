/*
 * Lifecycle contract for presenters: start and stop, plus attaching and detaching a view.
 */
package com.quaroto.android.base;

public interface Presenter<V extends BaseView> {
  void start();

  void stop();

  void attach(V view);

  void detach();
}
