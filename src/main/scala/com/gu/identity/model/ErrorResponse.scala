/*
 * Models the API's error payload: body wraps the Error list in a JSON object whose status is
 * "error", and the companion builds the common not-found, server-error and validation responses.
 */
package com.gu.identity.model

import net.liftweb.json._

case class Error(message: String, description: String, context: Option[String] = None)

case class ErrorResponse(errors: List[Error]) {
  /** An unset context decomposes to JNothing, which rendering leaves out. */
  def body: JValue = JObject(List(
    JField("status", JString("error")),
    JField("errors", Extraction.decompose(errors)(DefaultFormats))))
}

object ErrorResponse {
  val notFound = ErrorResponse(List(Error("Not found", "Resource not found")))

  def internalServerError(description: String) = ErrorResponse(List(Error("Internal server error", description)))

  /**
   * Keeps the list as given, so an empty list still renders an empty errors array.
   */
  def validationFailed(errors: List[Error]) = ErrorResponse(errors)
}
