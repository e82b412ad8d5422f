/*
 * Builds a new ContextIntentSignal of kind 4 on every get(). Each call takes a context from the
 * ContextModule and an Intent from the intent supplier.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ContextIntentProvider implements InstanceFactory {

    public final InstanceProvider contextSupplier;

    public final InstanceProvider intentSupplier;

    public ContextIntentProvider(ContextModule contextSupplier, IntentSupplier intentSupplier) {
        this.contextSupplier = contextSupplier;
        this.intentSupplier = intentSupplier;
    }

    @Override
    public final ContextIntentSignal get() {
        // The cast holds because the constructor accepts only a ContextModule for this field.
        Context context = ((ContextModule) this.contextSupplier).context();
        Intent intent = (Intent) this.intentSupplier.get();
        return new ContextIntentSignal(4, context, intent);
    }
}
