/*
 * Declares a class in the push package with no members.
 */
package com.pelmevex.visitantapplication.jpush;

public class PushMessageReceiver {

}
