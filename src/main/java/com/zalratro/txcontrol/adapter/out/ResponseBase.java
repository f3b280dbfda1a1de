/*
 * Abstract parent type that declares no fields or methods.
 */
package com.zalratro.txcontrol.adapter.out;

public abstract class ResponseBase {
}
