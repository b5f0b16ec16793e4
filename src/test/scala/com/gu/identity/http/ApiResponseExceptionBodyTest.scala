/*
 * Checks that an empty body and a literal "null" body, neither of which parses to a JSON object,
 * yield no apiError instead of throwing.
 */
package com.gu.identity.http

import org.scalatest.{FunSuite, Matchers}

class ApiResponseExceptionBodyTest extends FunSuite with Matchers {

  test("ApiResponseException leaves apiError empty for a body that parses to no object") {
    ApiResponseException(502, "My message", "").apiError should equal(None)
    ApiResponseException(502, "My message", "null").apiError should equal(None)
  }
}
