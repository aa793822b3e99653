// Stand-in for Guava's Predicate (shrunk under this name).
package com.google.common.base;

public interface g {
    boolean apply_2(Object input);
}
