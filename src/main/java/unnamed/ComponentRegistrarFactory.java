/*
 * Component factory whose l chooses what to build by kind. Kind 0 builds a gb0 from values looked
 * up in the container, and kind 1 delegates to FirebaseMessagingRegistrar.a. Every other kind
 * delegates to RemoteConfigRegistrar.a, and each case uses the stored wc2 key.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentRegistrarFactory implements dy {
    public final int kind;
    public final wc2 mainExecutor;

    public ComponentRegistrarFactory(wc2 qualified, int kId) {
        kind = kId;
        this.mainExecutor = qualified;
    }

    @Override
    public final Object l(u9 componentContainer) {
        switch (kind) {
            default:
                return RemoteConfigRegistrar.a(this.mainExecutor, componentContainer);
            case 0:
                // The Executor argument is resolved through m with the same stored key.
                return new gb0((Context) componentContainer.b(Context.class), ((nr0) componentContainer.b(nr0.class)).d(), componentContainer.c(wc2.a(r51.class)), componentContainer.d(pc0.class), (Executor) componentContainer.m(mainExecutor));
            case 1:
                return FirebaseMessagingRegistrar.a(mainExecutor, componentContainer);
        }
    }
}
