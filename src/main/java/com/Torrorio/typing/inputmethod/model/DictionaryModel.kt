/*
 * A named ArrayList type that holds DictionaryItemModel entries and adds no members of its own.
 */
package com.Torrorio.typing.inputmethod.model

import java.util.ArrayList

class DictionaryModel : ArrayList<DictionaryItemModel>()
