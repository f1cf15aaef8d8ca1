/*
 * A serializable class with no fields or methods.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class MusicToAttend implements Serializable {
}
