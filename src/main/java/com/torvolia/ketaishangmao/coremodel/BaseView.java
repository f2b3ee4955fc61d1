/*
 * A view receives its presenter of type T through setPresenter.
 */
package com.torvolia.ketaishangmao.coremodel;

public interface BaseView <T>{

    void setPresenter(T presenter);

}
