package com.obteto.tools;

import obfuscated.Generated;

/**
 * Exception class to throw if the program encounters wrong usage.
 *
 */
@Generated
public class ObteToInvalidProgramInvokeException
extends RuntimeException
{

  private static final long serialVersionUID = 1L;



  /**
   * Creates a ObteToInvalidProgramInvokeException with the given description.
   *
   * @param message the description of the problem
   */
  public ObteToInvalidProgramInvokeException(
      final String message)
  {
    super(message);
  }



  /**
   * Creates a ObteToInvalidProgramInvokeException with the given description
   * and root cause.
   *
   * @param message the description of the problem
   * @param cause the cause of the exception
   */
  public ObteToInvalidProgramInvokeException(
      final String message,
      final Throwable cause)
  {
    super(message, cause);
  }
}
