/*
 * Serializable holder of only a boxed Long id, which stays null after the no-arg constructor until
 * it is set.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class HisOrderDetailItemDB implements Serializable {

    private Long id;

    public HisOrderDetailItemDB() {
    }

    public HisOrderDetailItemDB(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


}
