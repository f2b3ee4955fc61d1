/*
 * Declares list-style access to a collection of items: add, insert, bulk set, remove by value or
 * index, read and size. PagerViewModelAdapter implements it as a raw type.
 */
package com.torvolia.ketaishangmao.adapter.scanviewpageradapter;

import java.util.List;

public interface ListCallback<T> {

	public void add(T viewData);
	
	public void add(int position, T viewData);
	
	public void addAll(List<T> viewData);

	/** 删除当前viewData中的元素 */
	public void remove(T viewData);

	/** 通过索引位置删除viewData中指定元素 */
	public void remove(int position);
	
	public T get(int position);
	
	public List<T> getData();

	/** 获取当前集合的大小 */
	public int size();

}
