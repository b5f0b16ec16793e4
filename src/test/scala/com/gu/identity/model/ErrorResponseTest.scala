/*
 * Checks that an ErrorResponse body is lift-json with status "error" and an "errors" array whose
 * entries extract back into Error values, covering one built-in error, several supplied errors and
 * an optional context.
 */
package com.gu.identity.model

import org.scalatest.{OneInstancePerTest, Matchers}
import org.scalatest.path.FreeSpec
import net.liftweb.json._

class ErrorResponseTest extends FreeSpec with Matchers with OneInstancePerTest {
  /**
   * The extract calls below need these implicit formats to map each JSON object in the array onto
   * the Error case class.
   */
  implicit val formats = DefaultFormats

  "The errorResponse's body method" - {
    "should have an 'error' status code" in {
      val errorResponse = ErrorResponse.internalServerError("description")
      errorResponse.body \ "status" should equal(JString("error"))
    }

    "should set the JSON for a single provided error" in {
      val errorResponse = ErrorResponse.internalServerError("description")
      // internalServerError fixes the message text itself; its argument becomes only the
      // description.
      val errors = (errorResponse.body \ "errors").extract[List[Error]]
      errors.size should equal(1)
      errors(0).message should equal("Internal server error")
      errors(0).description should equal("description")
    }

    "should set the JSON for multiple provided error" in {
      val errorResponse = ErrorResponse.validationFailed(List(Error("message", "description"), Error("message2", "description2")))
      val errors = (errorResponse.body \ "errors").extract[List[Error]]
      errors.size should equal(2)
      // Index checks rely on the array keeping the order of the supplied list.
      errors(0).message should equal("message")
      errors(0).description should equal("description")
      errors(1).message should equal("message2")
      errors(1).description should equal("description2")
    }

    "if context is None, should not be displayed in the output" in {
      val errorResponse = ErrorResponse.internalServerError("description")
      // Rendering to a compact string checks the raw text, so a None context must be left out
      // entirely, not written as null.
      val body = compact(render(errorResponse.body))
      body.contains("context") should be(false)
    }

    "should include the context for an error, if provided" in {
      val errorResponse = ErrorResponse.validationFailed(List(Error("message", "description", Option("context"))))
      val errors = (errorResponse.body \ "errors").extract[List[Error]]
      errors.size should equal(1)
      // Calling get on None throws, so a dropped context also fails this test.
      errors(0).context.get should equal("context")
    }
  }
}
