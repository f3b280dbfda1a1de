/*
 * Empty abstract base class that RequestLabelOnly extends; it adds no fields or methods.
 */
package com.zalratro.txcontrol.adapter.in;

public abstract class RequestBaseApi {
}
