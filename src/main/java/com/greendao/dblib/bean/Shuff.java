/*
 * Serializable wrapper around one boxed Long id, which is null after the no-argument constructor.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class Shuff implements Serializable {

    private Long id;

    public Shuff() {
    }

    public Shuff(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


}
