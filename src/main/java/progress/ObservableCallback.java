/*
 * An RxJava Consumer given a kind and a target when it is built. accept casts the target to
 * FragmentProgressHandler and the value to ProgressStates, so any other target or value throws
 * ClassCastException.
 */
package progress;

import com.kevin.signal.model.model.ProgressStates;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * An event consumer; kind selects what it does with each event. Kind 0 hands a ProgressStates
 * event to a FragmentProgressHandler.
 */
public final class ObservableCallback implements Consumer<Object> {

    public final int kind;
    public final Object target;

    public ObservableCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        ((FragmentProgressHandler) target).onProgress((ProgressStates) value);
    }
}
