/*
 * Rate-limits string requests. sendRequest pushes each one into an RxJava Flowable, which applies
 * throttleFirst, throttleLast or debounce over timeInterval milliseconds and then calls the
 * subclass's doAction on the main thread. The Flowable is created lazily, and its emitter is
 * captured into subject when it is subscribed. On the owner's ON_DESTROY the key is passed to
 * FlowControlRegistry, while destroy disposes the subscription and clears the stream, join point
 * and strategy.
 */
package com.kevin.common.rxjava;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import org.aspectj.lang.ProceedingJoinPoint;

import io.reactivex.rxjava3.disposables.Disposable;

import flowcontrol.FlowControlStrategy;

import java.util.concurrent.TimeUnit;

import app.prefs.AppLogger;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;

import registry.FlowControlRegistry;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public abstract class FlowControl implements LifecycleObserver {

  /**
   * 流量控制策略
   */
  public FlowControlStrategy flowControlStrategy;

  /**
   * 重复提交时间间隔
   */
  public int timeInterval;

  public Flowable<String> observable;
  public FlowableEmitter<String> subject;

  public Disposable disposable;
  public ProceedingJoinPoint proceedingJoinPoint;
  public String key;

  /**
   * Key-only instance: the strategy stays null, so check returns false and sendRequest subscribes
   * nothing until setFlowControlStrategy is called.
   */
  public FlowControl(String key) {
    this.key = key;
  }

  public FlowControl(FlowControlStrategy flowControlStrategy, int timeInterval) {
    this.flowControlStrategy = flowControlStrategy;
    this.timeInterval = timeInterval;
  }

  public abstract void doAction(String content);

  public boolean check() {
    return flowControlStrategy != null;
  }

  public void clearProceedingJoinPoint() {
    proceedingJoinPoint = null;
  }

  /**
   * After this the strategy is null, so a later sendRequest rebuilds the Flowable but subscribes
   * nothing, and the content is not sent.
   */
  public void destroy() {
    AppLogger.e("AspectHelper", this + ", destroy success");
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
    //help gc
    observable = null;
    subject = null;
    disposable = null;
    proceedingJoinPoint = null;
    flowControlStrategy = null;
  }

  public FlowControlStrategy getFlowControlStrategy() {
    return flowControlStrategy;
  }

  public ProceedingJoinPoint getProceedingJoinPoint() {
    return proceedingJoinPoint;
  }

  public int getTimeInterval() {
    return timeInterval;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    AppLogger.e("AspectHelper", this + ", FlowControl ====> onDestroy, key = " + key);
    // Only hands the key to the registry; this method itself disposes nothing.
    FlowControlRegistry.getInstance().clearFlowControl(key);
  }

  public void sendRequest(String content) {
    if (observable == null) {
      // 订阅时保存发射器，之后通过它发送请求
      observable =
              Flowable.create(emitter -> subject = emitter, BackpressureStrategy.ERROR);
    }

    // Only one live subscription exists at a time, and subscribe runs synchronously, so subject is
    // set before the onNext below. With timeInterval 500 and requests at 0, 200 and 600 ms,
    // throttleFirst acts on 0 and 600. throttleLast acts on 200 and 600 at the window ends of 500
    // and 1000 ms, and debounce acts only on 600, at 1100 ms.
    if (disposable == null || disposable.isDisposed()) {
      if (flowControlStrategy == FlowControlStrategy.throttleFirst) {
        disposable =
                observable.throttleFirst(timeInterval, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                s -> {
                                  doAction(s);
                                });
      } else if (flowControlStrategy == FlowControlStrategy.throttleLast) {
        disposable =
                observable.throttleLast(timeInterval, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                s -> {
                                  doAction(s);
                                });
      } else if (flowControlStrategy == FlowControlStrategy.debounce){
          disposable =
                  observable.debounce(timeInterval, TimeUnit.MILLISECONDS)
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(
                                  s -> {
                                      doAction(s);
                                  });
      }
    }

    if (subject != null) {
      subject.onNext(content);
    }
  }

  public void setFlowControlStrategy(
          FlowControlStrategy flowControlStrategy) {
    this.flowControlStrategy = flowControlStrategy;
  }

  public void setProceedingJoinPoint(ProceedingJoinPoint proceedingJoinPoint) {
    this.proceedingJoinPoint = proceedingJoinPoint;
  }

  public void setTimeInterval(int timeInterval) {
    this.timeInterval = timeInterval;
  }

  @NonNull
  @Override public String toString() {
    return "Key:" + key + ", hashCode:" + hashCode();
  }
}
