// Stand-in for Play Core's Task: a call that has already succeeded, its result handed to each success listener as it is added.
package com.google.android.play.core.tasks;

public class Task<ResultT> {

    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        listener.onSuccess(result);
        return this;
    }

    /**
     * The task has succeeded, so the listener is never called.
     */
    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
