/*
 * Tests three ad SDK pieces under Robolectric: BatteryStatusProvider for each type index, the
 * binder dispatch of AdLoadCallbackStub, and AttributionInfoStub.asInterface together with ya4's
 * transaction codes. A recording executor captures the tasks the providers submit, and parcels are
 * written and read back by hand to check both the data a stub reads and the reply it writes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsSdkPartsTest {
    @Test
    public void batterySignalNumbersTasksAndFlagOffBranches() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> kinds = new ArrayList<>();
        // The executor records the kind of each SignalTask and completes at once with null, so
        // collect never waits on real work.
        SignalExecutor executor = task -> {
            kinds.add(((SignalTask) task).kind);
            return ResultFutures.completed(null);
        };
        // Expected signalType values, indexed by the provider type 0 through 7.
        int[] numbers = {61, 13, 14, 18, 57, 37, 59, 39};
        for (int type = 0; type < numbers.length; type++) {
            BatteryStatusProvider provider = new BatteryStatusProvider(context, executor, type);
            assertEquals(numbers[type], provider.signalType());
            Object result = provider.collect().get();
            // Only two results are inspected: type 0 yields an unavailable ContentSignal and type
            // 6 an IntPairSignal of -1 and -1.
            if (type == 0) {
                assertFalse(((ContentSignal) result).available);
            } else if (type == 6) {
                assertEquals(-1, ((IntPairSignal) result).first);
                assertEquals(-1, ((IntPairSignal) result).second);
            }
        }
        // Across the eight types the executor receives six tasks, with these kinds in submission
        // order.
        assertEquals(Arrays.asList(17, 18, 20, 21, 29, 2), kinds);
        // The sticky battery broadcast sent here is what getBatteryIntent returns, reached through
        // the constructor taking the executor before the context.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42));
        assertEquals(42, new BatteryStatusProvider(executor, context, 1).getBatteryIntent().getIntExtra("level", 0));
    }

    @Test
    public void adLoadCallbackDispatchesByCode() {
        List<String> heard = new ArrayList<>();
        AdLoadCallbackStub stub = new AdLoadCallbackStub() {
            public void onAdLoaded() { heard.add("loaded"); }
            public void onAdFailedToLoad(AdErrorParcel error) { heard.add(error.code + " " + error.message); }
        };
        Parcel reply = Parcel.obtain();
        // An unknown code returns false and writes nothing to the reply.
        assertFalse(stub.dispatchTransaction(3, Parcel.obtain(), reply));
        assertEquals(0, reply.dataSize());
        // Code 1 reads no data and calls onAdLoaded.
        assertTrue(stub.dispatchTransaction(1, Parcel.obtain(), reply));
        Parcel data = Parcel.obtain();
        // The leading 1 marks a present parcelable, followed by the AdErrorParcel fields that code
        // 2 reads and passes to onAdFailedToLoad.
        data.writeInt(1);
        new AdErrorParcel(3, "No fill", "ads").writeToParcel(data, 0);
        data.setDataPosition(0);
        assertTrue(stub.dispatchTransaction(2, data, reply));
        assertEquals(Arrays.asList("loaded", "3 No fill"), heard);
        // Appending an int after the error parcel makes code 2 throw BadParcelableException, so
        // bytes left unread after the parcelable are refused.
        data.setDataPosition(data.dataSize());
        data.writeInt(7);
        data.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> stub.dispatchTransaction(2, data, Parcel.obtain()));
    }

    @Test
    public void attributionInfoInterfaceAndCodes() {
        ya4 info = new ya4("Ad", Collections.singletonList("image"));
        // asInterface returns null for null, the same object when it is passed a ya4, and a db4
        // for a plain Binder.
        assertNull(AttributionInfoStub.asInterface(null));
        assertSame(info, AttributionInfoStub.asInterface(info));
        assertTrue(AttributionInfoStub.asInterface(new Binder()) instanceof db4);
        Parcel reply = Parcel.obtain();
        // Codes 2 and 3 are handled and 4 is not; each handled code writes an empty exception
        // header and then its value, the string for 2 and the list for 3, which are read back in
        // that order below.
        assertTrue(info.X3(2, Parcel.obtain(), reply));
        assertTrue(info.X3(3, Parcel.obtain(), reply));
        assertFalse(info.X3(4, Parcel.obtain(), reply));
        reply.setDataPosition(0);
        reply.readException();
        assertEquals("Ad", reply.readString());
        reply.readException();
        assertEquals(Collections.singletonList("image"), reply.readArrayList(null));
    }
}
