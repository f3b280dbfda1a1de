/*
 * Empty generic interface with no methods over type parameter T.
 */
package com.zalratro.txcontrol.jpa.entities;

public interface Entitie<T> {

}
