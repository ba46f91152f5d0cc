package com.evvovex.adapter;

/**
 * 支付方式
 */
public class PayModeItem {
}
