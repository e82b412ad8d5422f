/*
 * Plain JUnit tests for small runtime helpers: the ArrayBackedMap entry iterator,
 * SingleValueIterator, Uuid formatting and ordering, NamedType ids and labels,
 * SyntheticJavaPropertyReference, the compare-and-set helpers, ProviderFactory and
 * FileLoaderFactory, and MultiFunction by kind. Many classes switch behavior on an int kind passed
 * to the constructor, and the tests check each kind's result.
 */
package unnamed;

import static java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater;
import static org.junit.Assert.*;

import java.io.File;
import java.util.*;
import kotlin.Unit;
import kotlin.jvm.KotlinReflectionNotSupportedError;
import org.junit.Test;

public class AreaKTest {
    @Test
    public void iterators() {
        ArrayBackedMap map = new ArrayBackedMap(0);
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        Iterator it = map.entrySet().iterator();
        Map.Entry e = (Map.Entry) it.next();
        assertEquals(Map.entry("a", 1), e);
        assertEquals(Map.entry("a", 1).hashCode(), e.hashCode());
        // setValue returns the old value and writes through, giving a=10 in the final map.
        assertEquals(1, e.setValue(10));
        it.next();
        it.remove();
        // After the iterator removes b, the earlier entry e can no longer be read, and a second
        // remove without next throws as well.
        assertThrows(IllegalStateException.class, e::getKey);
        assertThrows(IllegalStateException.class, it::remove);
        assertEquals("c=3", it.next().toString());
        assertThrows(NoSuchElementException.class, it::next);
        assertEquals("{a=10, c=3}", map.toString());
        // A null value still counts as one element, after which the iterator is exhausted.
        SingleValueIterator one = new SingleValueIterator(null);
        assertTrue(one.hasNext() && one.next() == null && !one.hasNext());
        assertThrows(NoSuchElementException.class, one::next);
    }

    @Test
    public void uuidAndNamedType() {
        // The two longs print as hexadecimal in 8-4-4-4-12 groups, most significant half first.
        assertEquals("01234567-89ab-cdef-fedc-ba9876543210", new Uuid(0x0123456789abcdefL, 0xfedcba9876543210L).toString());
        // Both halves compare unsigned: Long.MIN_VALUE sorts above Long.MAX_VALUE, and a low half
        // of -1 sorts above 1.
        assertTrue(new Uuid(Long.MIN_VALUE, 0).compareTo(new Uuid(Long.MAX_VALUE, 0)) > 0 && new Uuid(1, -1).compareTo(new Uuid(1, 1)) > 0);
        assertTrue(new Uuid(1, 2).equals(new Uuid(1, 2)) && !new Uuid(1, 2).equals(new Uuid(1, 3)) && !new Uuid(1, 2).equals(new Uuid(3, 2)));
        NamedType a = NamedType.of("l", String.class), b = NamedType.of(null, new Object() {}.getClass());
        // Consecutive of calls give consecutive ids; a label prints after a colon in parentheses,
        // and no label prints nothing.
        assertEquals("String<" + a.id + ">: (l) AreaKTest$1<" + (a.id + 1) + ">", a + " " + b);
        // The constructor throws for id 1 with an empty label and a null type.
        assertThrows(IllegalArgumentException.class, () -> new NamedType(1, "", null));
    }

    @Test
    public void syntheticPropertyRefusesReflection() {
        // Kind 0 throws KotlinReflectionNotSupportedError; kind 2 throws
        // UnsupportedOperationException whose message mentions synthetic Java properties.
        assertThrows(KotlinReflectionNotSupportedError.class, () -> new SyntheticJavaPropertyReference(null, String.class, "x", "getX()", 0).invoke(null, null));
        Throwable t = assertThrows(UnsupportedOperationException.class, () -> new SyntheticJavaPropertyReference(null, String.class, "x", "getX()", 2).invoke(null, null));
        assertTrue(t.getMessage().contains("synthetic Java properties"));
    }

    @Test
    public void atomicHelpersCompareByReference() {
        // A new String object makes the expected-value check fail for an equal but different "x",
        // showing the helpers compare by reference.
        String x = new String("x");
        SynchronizedAtomicHelper s = new SynchronizedAtomicHelper();
        CompletableValue v = new CompletableValue();
        assertTrue(s.casValue(v, null, x) && !s.casValue(v, "x", "y") && s.casValue(v, x, "y"));
        // Once a waiter or listener is set, a second swap expecting null fails.
        assertTrue(s.casWaiters(v, null, new ValueWaiter()) && !s.casWaiters(v, null, null));
        assertTrue(s.casListeners(v, null, new ValueListener()) && !s.casListeners(v, null, null));
        // Only the value updater is passed, and only casValue is exercised with it.
        FieldUpdaterAtomicHelper f = new FieldUpdaterAtomicHelper(null, null, null, null, newUpdater(ResolvableFuture.class, Object.class, "value"));
        ResolvableFuture r = new ResolvableFuture();
        assertTrue(f.casValue(r, null, x) && !f.casValue(r, "x", "y") && f.casValue(r, x, "y"));
    }

    @Test
    public void providerAndLoaderKinds() {
        Object o = new Object();
        assertSame(o, ProviderFactory.of(o).get());
        assertThrows(NullPointerException.class, () -> ProviderFactory.of(null));
        ProviderFactory values = new ProviderFactory(1, new ValueProvider(0));
        // Kind 1 builds a new value on every get, so two results are different objects.
        assertNotSame(((ValueWrapper) values.get()).value, ((ValueWrapper) values.get()).value);
        Source source = new Source();
        assertSame(source, ((SourceWrapper) new ProviderFactory(2, (dc2) () -> source).get()).source);
        File file = new File("f");
        tx1 any = FileLoaderFactory.DEFAULT.b(o, 1, 1, null), fromFile = new FileLoaderFactory(1).b(file, 1, 1, null);
        assertTrue(any.sourceKey.object == o && any.fetcher.kind == 1 && fromFile.fetcher.kind == 0 && fromFile.fetcher.model == file);
        // DEFAULT handles any object, kind 1 handles a file, kind 2 refuses it and returns null
        // from b.
        assertTrue(FileLoaderFactory.DEFAULT.a(o) && new FileLoaderFactory(1).a(file) && !new FileLoaderFactory(2).a(file));
        assertNull(new FileLoaderFactory(2).b(file, 1, 1, null));
    }

    @Test
    public void multiFunctionKinds() {
        MultiFunction[] f = new MultiFunction[23];
        for (int k = 0; k < 23; k++) f[k] = new MultiFunction(k);
        // Kind 1 prints an entry as "key : value" and shows an array value by its contents.
        assertEquals("k : [a, 1] n : 5", f[1].invoke(Map.entry("k", new Object[] {"a", 1})) + " " + f[1].invoke(Map.entry("n", 5)));
        Object o = new Object();
        assertTrue(f[2].invoke(o) == Boolean.FALSE && f[4].invoke(o) == o && f[22].invoke(true) == Unit.INSTANCE);
        // Expected results of the character tests for kinds 6 through 11, in the order listed.
        assertEquals(List.of(true, true, false, true, true, false, true, true, false, true, true, false, false),
                List.of(f[6].invoke('-'), f[7].invoke('-'), f[7].invoke('+'), f[8].invoke('T'), f[8].invoke('t'), f[8].invoke('x'), f[9].invoke(':'), f[10].invoke(':'), f[10].invoke(';'), f[11].invoke('0'), f[11].invoke('9'), f[11].invoke(':'), f[11].invoke('/')));
        // Kind 17 throws o12 when given a da0.
        assertThrows(o12.class, () -> f[17].invoke(new da0()));
    }
}
