/*
 * Package-private callback that passes a single flag, hasSelfDisciplineGroup, to its implementer.
 */
package com.torvolia.ketaishangmao.ui.message;

interface OnGroupNewsAvailableListener {
    void hasSelfDisciplineGroup(boolean hasSelfDisciplineGroup);
}
