package com.df.module.address.event;

/**
 * Posted to close the open store picker dialog.
 */
public class DialogBusEvent {
}
