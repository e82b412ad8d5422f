package com.google.firebase.remoteconfig;

import java.util.concurrent.Executor;

import unnamed.u9;
import unnamed.wc2;

/** Stand-in for Firebase Remote Config's component registrar (a service, not rebuilt): its component holds the executor found under the key. */
public final class RemoteConfigRegistrar {
    public final Executor executor;

    private RemoteConfigRegistrar(Executor executor) {
        this.executor = executor;
    }

    public static Object a(wc2 executorKey, u9 container) {
        return new RemoteConfigRegistrar((Executor) container.m(executorKey));
    }
}
