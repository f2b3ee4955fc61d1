/*
 * Holder of three values of independent types, each wrapped in an Optional once at construction.
 * The getters hand back those same Optionals, and no setter exists, so the contents are fixed
 * after the constructor.
 */
package com.torvolia.ketaishangmao.util;

import com.annimon.stream.Optional;

import java.io.Serializable;

public class OptionalTuple3<A,B,C> implements Serializable {

    private Optional<A> first;

    private Optional<B> second;

    private Optional<C> third;

    /**
     * Any argument may be null; its getter then returns an empty Optional instead of null.
     */
    public OptionalTuple3(A a,B b,C c) {
        this.first = Optional.ofNullable(a);
        this.second = Optional.ofNullable(b);
        this.third = Optional.ofNullable(c);
    }

    public Optional<A> getA() {
        return first;
    }
    public Optional<B> getB() {
        return second;
    }
    public Optional<C> getC() {
        return third;
    }
}
