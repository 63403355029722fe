/*
 * Unchecked exception carrying a message, a cause, or both, so callers need no throws clause.
 */
package com.dortedex.cce.svg;

public class CCESVGParseException extends RuntimeException
{
	public CCESVGParseException(String message)
	{
		super(message);
	}

	public CCESVGParseException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public CCESVGParseException(Throwable cause)
	{
		super(cause);
	}
}
