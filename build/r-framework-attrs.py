#!/usr/bin/env python3
"""Puts back into R's styleables the framework attributes that Debian's API-29 framework-res lacks
(lib-res.py drops them so aapt can link) but that the libraries' compiled code reads through R,
with their ids from Robolectric's SDK 35 framework. usage: r-framework-attrs.py R.java"""
import re, sys

# styleable, framework attribute, its id in SDK 35's android.R.attr
MISSING = [('ColorStateListItem', 'lStar', 0x01010647)]

path = sys.argv[1]
src = open(path).read()
for styleable, name, attr_id in MISSING:
    array = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % styleable, src)
    old = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', array.group(1))]
    new = sorted(old + [attr_id])
    src = src[:array.start(1)] + '\n            ' + ', '.join('0x%08x' % v for v in new) + '\n        ' + src[array.end(1):]
    src = re.sub(r'(public static final int %s_\w+ = )(\d+);' % styleable,
                 lambda m: m.group(1) + str(new.index(old[int(m.group(2))])) + ';', src)
    src = src.replace('public static final int[] %s = {' % styleable,
                      'public static final int %s_android_%s = %d;\n        public static final int[] %s = {'
                      % (styleable, name, new.index(attr_id), styleable), 1)
open(path, 'w').write(src)
