/*
 * Carries a failure message only; as a checked Throwable it must be declared or caught by its own
 * type or as Throwable.
 */
package com.ralvadex.autoeasy.tool;

/**
 * The error that Caller.doGet throws when a request fails or the server does not answer 200.
 * It extends Throwable, not Exception, so a catch (Exception e) placed before catch (WSError e)
 * does not swallow it.
 */
public class WSError extends Throwable {

	private static final long serialVersionUID = 1L;

	public WSError(String message) {
		super(message);
	}

}
