package com.norviro.norviro.data.model.reviews;

/**
 * The backend's answer to a rating or review the user sent; the screens only check that one came
 * back.
 */
public class ReviewResponse {
}
