package com.pelmevex.visitantapplication.jpush;

/**
 * 极光推送 - Service
 */
public class PushService {
}
