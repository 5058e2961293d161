package com.norviro.norviro.data.model.report;

/**
 * The backend's answer to a report the user sent about a title; the screens only check that one
 * came back.
 */
public class Report {
}
