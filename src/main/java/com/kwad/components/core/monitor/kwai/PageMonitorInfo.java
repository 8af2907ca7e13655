/*
 * Mutable holder of one page's name and three long timestamps, with toString printing all four on
 * one line.
 */
package com.kwad.components.core.monitor.kwai;

public final class PageMonitorInfo {

  public String pageName;
  public long pageCreateTime;

  public long pageLaunchTime;
  public long pageResumeTime;

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("PageMonitorInfo");
    sb.append("{");
    sb.append("pageName='");
    sb.append(pageName);
    sb.append('\'');
    // Output puts launch time before create time, unlike the field order; an unset name prints as
    // null.
    sb.append(", pageLaunchTime=");
    sb.append(pageLaunchTime);
    sb.append(", pageCreateTime=");
    sb.append(pageCreateTime);
    sb.append(", pageResumeTime=");
    sb.append(pageResumeTime);
    sb.append('}');
    return sb.toString();
  }
}
