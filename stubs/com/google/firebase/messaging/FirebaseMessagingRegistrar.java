package com.google.firebase.messaging;

import java.util.concurrent.Executor;

import unnamed.u9;
import unnamed.wc2;

/** Stand-in for Firebase Messaging's component registrar (a service, not rebuilt): its component holds the executor found under the key. */
public final class FirebaseMessagingRegistrar {
    public final Executor executor;

    private FirebaseMessagingRegistrar(Executor executor) {
        this.executor = executor;
    }

    public static Object a(wc2 executorKey, u9 container) {
        return new FirebaseMessagingRegistrar((Executor) container.m(executorKey));
    }
}
