/*
 * An empty marker event posted after an audit so that listening screens reload.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white;

public class WhiteListRefreshEvent {
}
