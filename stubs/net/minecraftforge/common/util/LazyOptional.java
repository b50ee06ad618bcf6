// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.common.util;

import java.util.Optional;

import javax.annotation.Nullable;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private final NonNullSupplier<T> supplier;
    private T value;
    private boolean valid = true;
    private LazyOptional(@Nullable NonNullSupplier<T> supplier) { this.supplier = supplier; }
    public static <T> LazyOptional<T> of(@Nullable NonNullSupplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }
    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    @Nullable
    private T resolve() {
        if (value == null && valid && supplier != null) value = supplier.get();
        return valid ? value : null;
    }
    public boolean isPresent() { return supplier != null && valid; }
    public void ifPresent(NonNullConsumer<? super T> consumer) {
        T val = resolve();
        if (val != null) consumer.accept(val);
    }
    public <U> Optional<U> map(NonNullFunction<? super T, ? extends U> mapper) {
        T val = resolve();
        return val == null ? Optional.empty() : Optional.ofNullable(mapper.apply(val));
    }
    public <U> LazyOptional<U> lazyMap(NonNullFunction<? super T, ? extends U> mapper) {
        return isPresent() ? of(() -> mapper.apply(resolve())) : empty();
    }
    /**
     * Only the flag is cleared; Forge also runs each listener added with addListener.
     */
    public void invalidate() { if (this != EMPTY) valid = false; }
}
