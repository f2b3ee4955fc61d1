/*
 * Makes an empty ArrayList whose element type is inferred at the call site.
 */
package com.torvolia.ketaishangmao.util;

import java.util.ArrayList;
import java.util.List;

public class New {

    public static <T> List<T> list() {
        return new ArrayList<>();
    }
}
