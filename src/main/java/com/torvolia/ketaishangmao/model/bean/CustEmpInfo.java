/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.torvolia.ketaishangmao.model.bean;

public class CustEmpInfo {
}
