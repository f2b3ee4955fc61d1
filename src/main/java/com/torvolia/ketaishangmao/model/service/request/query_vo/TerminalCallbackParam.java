/*
 * Request bean that adds a feedback type and a feedback message to the fields inherited from
 * TerminalBaseParam.
 */
package com.torvolia.ketaishangmao.model.service.request.query_vo;

public class TerminalCallbackParam extends TerminalBaseParam {
    private String feedbackType;
    private String messageFeedback;

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getMessageFeedback() {
        return messageFeedback;
    }

    public void setMessageFeedback(String messageFeedback) {
        this.messageFeedback = messageFeedback;
    }
}
