#!/usr/bin/env python3
"""Unpacks the res/ of every AAR that carries resources into OUT/<aar>/res, minus what Debian's
API-29 framework-res can't link (values-vNN folders above 29, android: attributes, items and
references that API 29 lacks), and prints the AARs' packages, colon-separated, for aapt.
usage: lib-res.py AAR_DIR OUT_DIR FRAMEWORK_NAMES_FILE"""
import os, re, shutil, sys, zipfile
from xml.dom import minidom

aar_dir, out, names_file = sys.argv[1:4]
known = set(open(names_file).read().split())
REF = re.compile(r'[@?](?:\*)?android:(?:(\w+)/)?(\w+)')

def unknown_ref(value):
    for m in REF.finditer(value or ''):
        t, n = m.group(1) or 'attr', m.group(2)
        if f'{t}/{n}' not in known:
            return True
    return False

def clean(node, macros):
    seen = set()
    for child in list(node.childNodes):
        if child.nodeType != child.ELEMENT_NODE:
            continue
        name = child.getAttribute('name')
        if child.tagName == 'macro':
            node.removeChild(child); continue
        if child.tagName == 'dimen' and child.firstChild and child.firstChild.data.strip().endswith('%'):
            child.tagName = child.nodeName = 'item'; child.setAttribute('type', 'dimen'); child.setAttribute('format', 'fraction')
        if child.tagName == 'id':  # aapt2's short form
            child.tagName = child.nodeName = 'item'; child.setAttribute('type', 'id')
        if node.nodeType == node.ELEMENT_NODE and node.tagName == 'declare-styleable':
            if name in seen:
                node.removeChild(child); continue
            seen.add(name)
        for c in child.childNodes:
            if c.nodeType == c.TEXT_NODE and c.data.strip() in macros:
                c.data = macros[c.data.strip()]
        if child.tagName in ('item', 'attr') and name.startswith('android:') and f'attr/{name[8:]}' not in known:
            node.removeChild(child); continue
        if child.tagName == 'attr' and name.startswith('android:') and child.hasAttribute('format'):
            child.removeAttribute('format')
        text = ''.join(c.data for c in child.childNodes if c.nodeType == c.TEXT_NODE)
        if unknown_ref(text):
            node.removeChild(child); continue
        for key, val in list(child.attributes.items()):
            if val in macros:
                child.setAttribute(key, val := macros[val])
            if val.startswith('@id/'):  # aapt2 accepts ids that are declared further on
                child.setAttribute(key, val := '@+id/' + val[4:])
            if (key.startswith('android:') and f'attr/{key[8:]}' not in known) or unknown_ref(val):
                child.removeAttribute(key)
        clean(child, macros)

packages = []
shutil.rmtree(out, ignore_errors=True)
for aar in sorted(os.listdir(aar_dir)):
    if not aar.endswith('.aar'):
        continue
    z = zipfile.ZipFile(os.path.join(aar_dir, aar))
    files = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
    rtxt = z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''
    if not files and not rtxt.strip():
        continue
    packages.append(re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1))
    macros = {}
    for n in files:
        if n.endswith('.xml') and b'<macro' in z.read(n):
            for m in minidom.parseString(z.read(n)).getElementsByTagName('macro'):
                macros['@macro/' + m.getAttribute('name')] = ''.join(c.data for c in m.childNodes if c.nodeType == c.TEXT_NODE).strip()
    while any(v in macros for v in macros.values()):
        macros = {k: macros.get(v, v) for k, v in macros.items()}
    for n in files:
        folder = n.split('/')[1]
        v = re.search(r'-v(\d+)', folder)
        if v and int(v.group(1)) > 29:
            continue
        dest = os.path.join(out, aar[:-4], n)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        data = z.read(n)
        if n.endswith('.xml'):
            doc = minidom.parseString(data)
            clean(doc, macros)
            data = doc.toxml(encoding='utf-8')
        open(dest, 'wb').write(data)
print(':'.join(sorted(set(packages))))
