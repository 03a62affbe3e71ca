package com.albeza.albeza_v2.event;

/**
 * Bus event asking the home page to reload.
 */
public class RefreshHomeEvent {
}
