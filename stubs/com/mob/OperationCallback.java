// Stand-in for MobSDK (a sign-in/SMS service no registry serves): the answer to an operation.
package com.mob;

public interface OperationCallback<T> {
    void onComplete(T data);

    void onFailure(Throwable throwable);
}
