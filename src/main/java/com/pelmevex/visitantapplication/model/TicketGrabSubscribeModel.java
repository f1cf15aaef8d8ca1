/*
 * Declares a serializable type with no fields or behaviour of its own.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class TicketGrabSubscribeModel implements Serializable {
}
