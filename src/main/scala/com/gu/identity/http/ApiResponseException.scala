package com.gu.identity.http

import com.gu.identity.model.ErrorResponse
import net.liftweb.json._
import scala.util.Try

case class ApiResponseException(statusCode: Int, message: String, body: String) extends Exception(message) {
  val apiError: Option[ErrorResponse] = {
    implicit val formats = DefaultFormats
    // Only an object can hold an ErrorResponse: an empty body parses to JNothing and "null" to JNull, which fail the match.
    Try(parse(body) match { case json: JObject => json.extract[ErrorResponse] }).toOption
  }
}
