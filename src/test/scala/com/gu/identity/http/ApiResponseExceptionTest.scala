/*
 * Checks that ApiResponseException reads an optional ErrorResponse from the response body: JSON
 * written from ErrorResponse.notFound comes back as an equal value, and a body that is not JSON
 * leaves apiError empty.
 */
package com.gu.identity.http

import com.gu.identity.model.ErrorResponse
import net.liftweb.json.{DefaultFormats, Serialization}
import org.scalatest.{FunSuite, Matchers}

class ApiResponseExceptionTest extends FunSuite with Matchers {

  /**
   * Serialization.write needs an implicit Formats in scope.
   */
  implicit val formats = DefaultFormats

  val errorResponse = ErrorResponse.notFound
  val validApiErrorJson = Serialization.write(errorResponse)
  val invalidApiErrorJson = "not valid JSON"

  test("ApiResponseException's can parse a valid error response and add created class to the exception") {
    val responseException = ApiResponseException(404, "My message", validApiErrorJson)
    responseException.apiError.isDefined should be(true)
    responseException.apiError.get should equal(errorResponse)
  }

  test("ApiResponseException will not annotate itself with ErrorResponse if the body cannot be parsed") {
    // A parse failure must not throw; it only leaves apiError as None.
    val responseException = ApiResponseException(400, "My message", invalidApiErrorJson)
    responseException.apiError.isDefined should be(false)
  }
}
