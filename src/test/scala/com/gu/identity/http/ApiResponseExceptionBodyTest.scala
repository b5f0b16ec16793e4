package com.gu.identity.http

import com.gu.identity.model.{Error, ErrorResponse}
import net.liftweb.json.{compact, render}
import org.scalatest.{FunSuite, Matchers}

class ApiResponseExceptionBodyTest extends FunSuite with Matchers {

  test("ApiResponseException reads back the body that ErrorResponse renders") {
    val errorResponse = ErrorResponse.validationFailed(List(Error("message", "description"), Error("message2", "description2", Option("context"))))
    ApiResponseException(400, "My message", compact(render(errorResponse.body))).apiError should equal(Some(errorResponse))
  }

  test("ApiResponseException leaves apiError empty for a body that parses to no object") {
    ApiResponseException(502, "My message", "").apiError should equal(None)
    ApiResponseException(502, "My message", "null").apiError should equal(None)
  }
}
