/*
 * Marker interface that declares no members for implementers to supply.
 */
package com.zalratro.txcontrol.adapter;

public interface BatchReturnCase {

}
