package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 审批人和抄送人
 */
public class ApprovalAndSendPerson implements Serializable {
}
