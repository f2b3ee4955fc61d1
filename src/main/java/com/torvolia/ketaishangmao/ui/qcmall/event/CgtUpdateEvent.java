/*
 * Empty event class whose arrival alone carries the signal.
 */
package com.torvolia.ketaishangmao.ui.qcmall.event;

public class CgtUpdateEvent {
}
