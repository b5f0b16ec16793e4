package com.gu.identity

import com.gu.identity.http.ApiResponseException
import com.gu.identity.model.{Error, ErrorResponse}
import net.liftweb.json._

/** Renders the command line's messages as a validation error body, then reads it back as an API client would. */
object Example extends App {
  val body = compact(render(ErrorResponse.validationFailed(args.toList.map(Error(_, "Validation failed"))).body))
  println(body)
  println(ApiResponseException(400, "Bad request", body).apiError)
}
