package app.model.lists;

import app.model.base.BaseModel;

/**
 * One choice of a ChoiceListEntry's items; title and subtitle come from BaseModel.
 */
public final class ChoiceListItem extends BaseModel {
}
